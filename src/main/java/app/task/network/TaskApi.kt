package app.task.network

import com.velvonix.mvvm.publish.plan.PlanBean
import com.google.gson.n_2
import ic0.a_2
import ic0.f_2
import ic0.o_2
import ic0.s_2
import ic0.t_2
import ic0.u_2

/**
 * Every call suspends and returns a nullable result, so callers must handle null.
 */
interface TaskApi {


    /**
     * This uses the same path as submitNewTask, and only the request annotation tells the two
     * apart.
     */
    @f_2("v2/task/new")
    suspend fun fetchNewTask(@t_2("cfid") cfid: String, @t_2("type") type: String): n_2?

    @Deprecated("replaced by new api")
    @o_2("v2/task/price")
    suspend fun submitTaskPriceLegacy(@a_2 params: Map<String, @JvmSuppressWildcards Any?>): n_2?

    @f_2("v2/task/price")
    suspend fun fetchTaskPrice(@u_2 params: Map<String, @JvmSuppressWildcards Any?>): n_2?

    @o_2("v2/task/new")
    suspend fun submitNewTask(@a_2 plan: PlanBean): n_2?

    @o_2("v2/{type}/update")
    suspend fun updateByType(@s_2("type") type: String,
                             @a_2 body: Map<String, @JvmSuppressWildcards Any?>): n_2?

    @f_2("v2/{type}/update")
    suspend fun fetchUpdateById(
            @s_2("type") type: String,
            @t_2("id") id: String
    ): n_2?
}
