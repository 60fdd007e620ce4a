package app.request

import com.google.gson.n_2
import io.reactivex.l_2

/**
 * Every lookup returns l_2<n_2>; only fetchDefault takes no key.
 */
interface JsonApi {
    fun fetchByName(name: String): l_2<n_2>
    fun fetchByCode(code: String): l_2<n_2>
    fun fetchByToken(token: String): l_2<n_2>
    fun fetchDefault(): l_2<n_2>
    fun fetchByUrl(url: String): l_2<n_2>
    fun fetchByPath(path: String): l_2<n_2>
}
