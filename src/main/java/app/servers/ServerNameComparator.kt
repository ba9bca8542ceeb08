/*
 * Orders servers alphabetically by name, ignoring case by lowercasing with Locale.ROOT.
 */
package app.servers

import java.util.Locale

class ServerNameComparator : Comparator<ServerEntity> {
    override fun compare(
        o: ServerEntity,
        o1: ServerEntity,
    ): Int =
        o.name.lowercase(Locale.ROOT).compareTo(
            o1.name.lowercase(Locale.ROOT),
        )
}
