// Stand-in for FML's mod annotation, with its marks of the instance field and the start-up methods.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();

    String name();

    String version();

    String dependencies();

    @Retention(RetentionPolicy.RUNTIME)
    @interface Instance {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface PreInit {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface Init {
    }
}
