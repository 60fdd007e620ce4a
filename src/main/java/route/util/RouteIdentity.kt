package route.util

import app.link.Link

/** The action name a route link stands for (its path), as a component compares it. */
fun identity(link: Link): String = link()
