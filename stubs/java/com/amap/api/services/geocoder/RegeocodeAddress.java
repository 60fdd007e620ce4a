// Stand-in for AMap's RegeocodeAddress (com.amap.api:search): the names of a point.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {
    /**
     * Only these five names and the nearby places are kept, while AMap's address also carries
     * township, street, building and other parts.
     */
    private final String formatAddress, province, city, cityCode, district;
    private final List<PoiItem> pois;

    RegeocodeAddress(String formatAddress, String province, String city, String cityCode, String district, List<PoiItem> pois) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.pois = pois;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public List<PoiItem> getPois() {
        return new ArrayList<>(pois);
    }
}
