// Stand-in for FML's mark of a class that belongs to one side.
package cpw.mods.fml.relauncher;

/**
 * Lacks FML's runtime retention, so reflection never finds this mark.
 */
public @interface SideOnly {
    Side value();
}
