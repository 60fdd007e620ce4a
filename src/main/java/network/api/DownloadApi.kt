/*
 * Retrofit download service that takes a full URL through @Url and sends the save path as a
 * request header.
 */
package network.api

import io.reactivex.Flowable
import java.io.File
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 下载接口服务
 */
interface DownloadApi {

    @Streaming
    @GET
    fun downloadFile(@Url url: String, @Header("savePath2016050433191") savePath: String): Flowable<File>

}
