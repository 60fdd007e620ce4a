/*
 * Fills the activity's address TextView from a loaded province list, using codes[0] as a province
 * code and codes[1] as a city code. onNext looks up each name and leaves it empty when the lookup
 * misses or the name is blank, then picks one of four label forms. onError shows "未知", the same
 * label used when both names are empty.
 */
package com.velvonix.ui.activity

import android.text.TextUtils
import android.widget.TextView
import com.velvonix.library.address.Province
import com.velvonix.library.address.findByCityCode
import com.velvonix.library.address.findByProvinceCode
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.v2.R

//根据省、市编码显示所在地
class AddressSubscriber(private val codes: Array<String>, private  val  activity:DalbeTraActivity):SimpleSubscriber<List<Province>>(){
    override fun onNext(addresses: List<Province>) {
        super.onNext(addresses)
        var province = ""
        var city = ""
        // A code that matches nothing just leaves that name empty; codes must hold at least two
        // entries or indexing throws.
        if(addresses.findByProvinceCode(codes[0]) != null){
            if(!TextUtils.isEmpty(addresses.findByProvinceCode(codes[0])?.province)){
                province = addresses.findByProvinceCode(codes[0])!!.province
            }
        }
        if(addresses.findByCityCode(codes[1]) != null){
            if (!TextUtils.isEmpty(addresses.findByCityCode(codes[1])?.city)){
                city = addresses.findByCityCode(codes[1])!!.city
            }
        }
        if(!TextUtils.isEmpty(province) &&!TextUtils.isEmpty(city)){
            activity.findViewById<TextView>(R.id.tv_mine_circle_address).text = "来自$province$city"
        }else if (!TextUtils.isEmpty(province) && TextUtils.isEmpty(city)){
            activity.findViewById<TextView>(R.id.tv_mine_circle_address).text = "来自$province"
        }else if(TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)){
            activity.findViewById<TextView>(R.id.tv_mine_circle_address).text = "来自$city"
        }else{
            activity.findViewById<TextView>(R.id.tv_mine_circle_address).text = "未知"
        }

    }

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.findViewById<TextView>(R.id.tv_mine_circle_address).text = "未知"
    }
}
