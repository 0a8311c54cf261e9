// Stand-in for a camera library type under an obfuscated name (a device, not rebuilt): empty.
package n0;

public class e_2 {
}
