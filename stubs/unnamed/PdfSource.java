/*
 * Stand-in (stubs/) for the PDF pager library: the pages of a PDF, as a pager shows them.
 */
package unnamed;

public interface PdfSource {
    /** Releases the open PDF. */
    void close();
}
