/*
 * Immutable, serializable line and column pair compared by value; UNKNOWN uses -1 for both to mark
 * an absent location.
 */
package source.position;

import java.io.Serializable;

public final class Position implements Serializable {
    public static final Position UNKNOWN = new Position(-1, -1);
    public final int line;
    public final int column;

    public Position(int line, int column) {
        this.line = line;
        this.column = column;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Position)) {
            return false;
        }
        Position position = (Position) obj;
        if (this.line != position.line) {
            return false;
        }
        return this.column == position.column;
    }

    @Override
    public int hashCode() {
        return (this.line * 31) + this.column;
    }

    @Override
    public String toString() {
        return "Position(line=" + this.line + ", column=" + this.column + ")";
    }
}
