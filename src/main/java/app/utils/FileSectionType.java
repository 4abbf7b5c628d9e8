/*
 * Gives section kinds the numeric codes 0 to 4 and maps a code back to its constant with a linear
 * search over values(); any other code throws IllegalArgumentException.
 */
package app.utils;

public enum FileSectionType {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);
    private final long mValue;

    FileSectionType(long type) {
        this.mValue = type;
    }

    public long getValue() {
        return this.mValue;
    }

    public static FileSectionType fromValue(long value) {
        for (FileSectionType sectionType : values()) {
            if (sectionType.getValue() == value) {
                return sectionType;
            }
        }
        // For example, fromValue(3) returns METHODS, and fromValue(9) throws with the message
        // "Unsupported FileSection Type 9".
        throw new IllegalArgumentException(CommonHelpers.concatLong("Unsupported FileSection Type ", value));
    }
}
