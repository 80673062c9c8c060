// Stand-in for the bag-tag SDK's record of one electronic bag tag (package ebt), which no registry
// here serves. The app only passes lists of it along.
package ebt;

public final class EbtInfo {
}
