/*
 * Callback the server calls for each received request; a non-null return is sent back.
 */
package ralsaLor;

public interface ServerInterface extends ServiceInterface {
public Object notifyRecieve(TransactionResult theData);
}
