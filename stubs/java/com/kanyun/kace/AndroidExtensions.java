// Stand-in for the KACE runtime (com.kanyun.kace): AndroidExtensions, a host that implements findViewByIdCached.
package com.kanyun.kace;

public interface AndroidExtensions extends AndroidExtensionsBase {
}
