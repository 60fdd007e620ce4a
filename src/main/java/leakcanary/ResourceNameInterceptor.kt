/*
 * Before heap analysis goes on, saves into AndroidResourceIdNames two id-to-name lookups backed by
 * the given Resources, one for type names and one for entry names, then proceeds down the chain.
 */
package leakcanary

import android.content.res.Resources
import android.content.res.Resources.NotFoundException
import leakcanary.HeapAnalysisInterceptor.Chain
import leakcanary.HeapAnalysisJob.Result
import shark.AndroidResourceIdNames

internal class ResourceNameInterceptor (private val resources: Resources): HeapAnalysisInterceptor {
  private fun resolveResourceNames(): Unit {
    AndroidResourceIdNames.saveToMemory(object : Function1<Int, String?> {
      override fun invoke(id: Int): String? {
        // For an id that Resources does not know, both lookups return null instead of letting
        // NotFoundException escape.
        try {
          return resources.getResourceTypeName(id)
        } catch (e: NotFoundException) {
          return null
        }

      }
    }, object : Function1<Int, String?> {
      override fun invoke(id: Int): String? {
        try {
          return resources.getResourceEntryName(id)
        } catch (e: NotFoundException) {
          return null
        }

      }
    })
  }

  public override fun intercept(chain: Chain): Result {
    resolveResourceNames()
    return chain.proceed()
  }
}
