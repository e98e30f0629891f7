/*
 * Declares an empty package-private class with no fields or methods.
 */
package servers;

class AddProfile {
	
}
