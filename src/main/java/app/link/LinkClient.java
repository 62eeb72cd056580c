package app.link;

/**
 * Declares nothing of its own; all behaviour comes from BaseLinkClient.
 */
public class LinkClient extends BaseLinkClient {
}
