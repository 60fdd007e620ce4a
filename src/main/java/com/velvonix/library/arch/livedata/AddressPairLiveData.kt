/*
 * A separate mutable LiveData type for a string pair, adding nothing.
 */
package com.velvonix.library.arch.livedata

import androidx.lifecycle.MutableLiveData

class AddressPairLiveData : MutableLiveData<Pair<String, String>>()
