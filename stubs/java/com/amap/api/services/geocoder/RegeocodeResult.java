// Stand-in for AMap's RegeocodeResult (com.amap.api:search).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "RegeocodeResult{" + address.getFormatAddress() + '}';
    }
}
