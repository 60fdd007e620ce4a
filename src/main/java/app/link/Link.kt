/*
 * Models app links as small wrappers around a string, where invoke returns the text and append
 * joins two links into a new ConcreteLink.
 */
package app.link

interface Link {
    operator fun invoke(): String          // 必要的调用点：link()

    /** 以 "/" 拼接两段链接 */
    fun append(component: Link): Link =
        ConcreteLink(invoke() + "/" + component.invoke())

    /** 链接的根 */
    data object RootLink : Link {
        override fun invoke(): String = "demoapp://"
        override fun append(component: Link): Link =
            ConcreteLink(invoke() + component.invoke())

        override fun toString() = invoke()

    }

    /** 内联包装字符串的链接 */
    @JvmInline
    value class ConcreteLink(val value: String) : Link {
        override fun invoke(): String = value

        override fun toString() = value

    }

    open class StringLink(val value: String) : Link {
        override fun invoke(): String = value

        override fun toString(): String = invoke()
    }

    /** 路径中的一段 */
    class Node(value: String) : StringLink(value)

    companion object {
        /**
         * Copies any link's current text into a ConcreteLink, so a Node or StringLink passed in
         * comes back as a ConcreteLink.
         */
        fun of(link: Link): Link = ConcreteLink(link())

        fun link(value: String): Link = ConcreteLink(value)

        /** The string a link stands for, as an action name. */
        fun identity(link: Link): String = link()
    }
}
