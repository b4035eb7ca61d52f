package unnamed;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.ContentHandler;
import org.xml.sax.XMLReader;

public final class ContentHandlerTagHandler implements Html.TagHandler {
    @Override // android.text.Html.TagHandler
    public final void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Only opening tags act; closing tags, and calls missing the reader or output, are
        // ignored.
        if (xmlReader == null || output == null || !opening) {
            return;
        }
        // On the marker tag, wrap the reader's content handler so that later content goes to the output.
        if (ObjectEquality.areEqual(tag, "ContentHandlerReplacementTag")) {
            ContentHandler contentHandler = xmlReader.getContentHandler();
            xmlReader.setContentHandler(new ReplacementContentHandler(contentHandler, output));
        }
    }
}
