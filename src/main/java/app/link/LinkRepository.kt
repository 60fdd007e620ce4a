/*
 * Declares suspending operations that load or resolve a link with a Context, plus canonicalize,
 * which maps one Link to another.
 */
package app.link

import android.content.Context

interface LinkRepository {
    suspend fun loadLink(context:Context,link:String)
    suspend fun resolveLink(context:Context,link:Link)
    fun canonicalize(link:Link):Link

}
