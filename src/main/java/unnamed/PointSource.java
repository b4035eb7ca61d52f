package unnamed;

/**
 * Something that gives the document scanner's crop corners in order (PointQuad): PathDrawOp, the crop
 * drawing, draws the outline through the first four and a handle on each.
 */
public interface PointSource {
    /** The corners, each a NormalizedPoint. */
    Iterable getPoints();
}
