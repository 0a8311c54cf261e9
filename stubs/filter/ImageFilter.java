// Stand-in for an image filter type; only used as the type of an unused bean field, so it is empty.
package filter;

public class ImageFilter {
}
