package response;

/**
 * A result that a DataSource reports to its ResultListener.
 */
public interface Response {
}
