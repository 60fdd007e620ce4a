/*
 * Declares PropertyHolder, an empty class with no members.
 */
package com.velvonix.library.prop

class PropertyHolder {

}
