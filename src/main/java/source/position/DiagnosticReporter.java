/*
 * Sink for diagnostics tagged with a file, Position, severity and ScopeKind; isEnabled tells
 * callers whether reporting has any effect.
 */
package source.position;

import kotlin.jvm.internal.Intrinsics;

public interface DiagnosticReporter {
    boolean isEnabled();

    void report(String fileName, Position position, String severity, ScopeKind scope, String message);

    /**
     * Disabled reporter whose report only rejects a null filePath or position and then drops the
     * diagnostic.
     */
    final class NoOpDiagnosticReporter implements DiagnosticReporter {
        public static final NoOpDiagnosticReporter INSTANCE = new NoOpDiagnosticReporter();

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public void report(String filePath, Position position, String severity, ScopeKind scope, String message) {
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            Intrinsics.checkNotNullParameter(position, "position");
        }
    }
}
