package state;

/** The latest rating picked in the rate dialog. */
public final class RatingState {
    public float rating;
}
