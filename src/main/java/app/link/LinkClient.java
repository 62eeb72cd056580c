package app.link;

/**
 * Declares nothing of its own; all behaviour comes from LinkRequester.
 */
public class LinkClient extends LinkRequester {
}
