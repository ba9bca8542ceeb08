/*
 * Scope of a reported diagnostic: package level or classifier level.
 */
package source.position;

public enum ScopeKind {
    PACKAGE,
    CLASSIFIER
}
