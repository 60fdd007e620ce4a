/*
 * Makes Retrofit turn every response body into a saved File: the factory ignores the requested
 * type and annotations and always returns the one shared OssFileConverter.
 */
package app.http.oss

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class OssConverterFactory : Converter.Factory() {

    internal companion object {
        fun create(): OssConverterFactory {
            return OssConverterFactory()
        }
    }

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> = OssFileConverter.getInstance()
}
