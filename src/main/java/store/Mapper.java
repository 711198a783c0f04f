package store;

/** A function of one argument, such as work run on the event database or a cursor. */
public interface Mapper {
    Object apply(Object input);
}
