package ralsaLor;

/**
 * Marks a receiver of transactions; ServerInterface adds the call that answers a request.
 */
public interface ServiceInterface {
}
