/*
 * Holds one immutable row of the server table with six string columns. Its instances compare by
 * value across all six fields, and toServer turns one into the domain Server.
 */
package app.servers;

import com.alrario.app.domain.models.Server;

import kotlin.jvm.internal.Intrinsics;

public final class ServerEntity {
    public final String id;

    public final String countryId;

    public final String name;

    public final String ip;

    public final String dns;

    public final String publicKey;

    // Конструктор по умолчанию
    public ServerEntity() {
        this("", "", "", "", "", "");
    }

    /**
     * The argument order matches the column order ServerDaoImpl reads: id, countryID, name, ip,
     * dns, publicKey.
     */
    public ServerEntity(String id, String countryId, String name, String ip, String dns, String publicKey) {
        this.id = id;
        this.countryId = countryId;
        this.name = name;
        this.ip = ip;
        this.dns = dns;
        this.publicKey = publicKey;
    }

    /**
     * Drops countryId and passes id, name, ip, dns and publicKey in that order to the domain
     * Server.
     */
    public final Server toServer() {
        return new Server(this.id, this.name, this.ip, this.dns, this.publicKey);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServerEntity)) return false;
        ServerEntity otherServer = (ServerEntity) other;
        // Intrinsics.areEqual treats two nulls as equal, so fields read as SQL NULL compare as
        // equal.
        if (!Intrinsics.areEqual(this.id, otherServer.id)) return false;
        if (!Intrinsics.areEqual(this.countryId, otherServer.countryId)) return false;
        if (!Intrinsics.areEqual(this.name, otherServer.name)) return false;
        if (!Intrinsics.areEqual(this.ip, otherServer.ip)) return false;
        if (!Intrinsics.areEqual(this.dns, otherServer.dns)) return false;
        if (!Intrinsics.areEqual(this.publicKey, otherServer.publicKey)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes in the same order that equals checks the fields, so entities
        // that are equal get equal hashes.
        int result = id.hashCode();
        result = 31 * result + countryId.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + ip.hashCode();
        result = 31 * result + dns.hashCode();
        result = 31 * result + publicKey.hashCode();
        return result;
    }

    public String toString() {
        // Labels the countryId value as countryID, the column name used in the SQL.
        return "ServerEntity(id=" + id + ", countryID=" + countryId + ", name=" + name + ", ip=" + ip + ", dns=" + dns + ", publicKey=" + publicKey + ")";
    }
}
