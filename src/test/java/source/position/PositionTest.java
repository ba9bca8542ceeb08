/*
 * Checks that Position compares, hashes and prints by line and column, with UNKNOWN equal to (-1,
 * -1). It also checks that the no-op reporter is disabled and accepts null message parts, yet
 * throws NullPointerException for a null position.
 */
package source.position;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PositionTest {
    @Test
    public void positionsEqualByLineAndColumn() {
        assertEquals(Position.UNKNOWN, new Position(-1, -1));
        assertEquals(new Position(2, 3).hashCode(), new Position(2, 3).hashCode());
        assertNotEquals(new Position(2, 3), new Position(3, 2));
        assertEquals("Position(line=2, column=3)", new Position(2, 3).toString());
    }

    @Test
    public void noOpReporterIsDisabledButNeedsFileAndPosition() {
        DiagnosticReporter reporter = DiagnosticReporter.NoOpDiagnosticReporter.INSTANCE;
        assertFalse(reporter.isEnabled());
        reporter.report("A.kt", Position.UNKNOWN, null, null, null);
        assertThrows(NullPointerException.class, () -> reporter.report("A.kt", null, "w", ScopeKind.PACKAGE, "m"));
    }
}
