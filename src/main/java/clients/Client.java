// Written from its callers (SwitchedCallback kind 6): the client an upload request is sent with.
package clients;

/** The client that sends an upload; an upload request carries it (UploadRequest.client). */
public interface Client {
}
