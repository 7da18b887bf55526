// Stand-in for the image library's transition options: images are shown without a transition.
package image;

public class ImageTransitionOptions {}
