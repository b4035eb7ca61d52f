package unnamed;

import android.net.Uri;

/**
 * A received document to be saved into a file the user chose: the chat row's attachment (its id
 * names the document ChatEngine.copyDocumentTo reads) and the content URI picked for it.
 * FileIoCoroutine case 6 is its only user: it opens the URI for writing and copies the document in.
 */
public final class DocumentSaveRequest {
    public final Attachment attachment;
    public final Uri uri;

    public DocumentSaveRequest(Attachment attachment, Uri uri) {
        this.attachment = attachment;
        this.uri = uri;
    }
}
