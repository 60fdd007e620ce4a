/*
 * Mutable LiveData type holding a pair of strings, with no added behaviour.
 */
package com.velvonix.library.arch.livedata

import androidx.lifecycle.MutableLiveData

class AddressPairHolderLiveData : MutableLiveData<Pair<String, String>>()
