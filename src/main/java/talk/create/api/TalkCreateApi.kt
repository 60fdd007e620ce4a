package talk.create.api

import com.google.gson.n_2
import ic0.a_2
import ic0.f_2
import ic0.o_2
import retrofit2.b_2

interface TalkCreateApi {
    @f_2("v2/talk/create")
    fun queryCreateTalk(): b_2<n_2>

    /**
     * JvmSuppressWildcards keeps the Java parameter type as Map<String, Object>, without a
     * wildcard.
     */
    @o_2("v2/talk/create")
    fun createTalk(@a_2 map: Map<String, @JvmSuppressWildcards Any>): b_2<n_2>
}
