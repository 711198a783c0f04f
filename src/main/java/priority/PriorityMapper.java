package priority;

/** Priority of a transport; the stored number of a priority is its ordinal. */
public enum PriorityMapper {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    /** The priority stored as the given number. */
    public static PriorityMapper fromValue(int value) {
        PriorityMapper[] priorities = values();
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priorities[value];
    }
}
