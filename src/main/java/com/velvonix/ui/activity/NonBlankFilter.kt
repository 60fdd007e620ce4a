/*
 * Predicate that keeps strings containing at least one non-whitespace character.
 */
package com.velvonix.ui.activity

object NonBlankFilter : (String) -> Boolean {

    override fun invoke(s: String) = s.isNotBlank()
}
