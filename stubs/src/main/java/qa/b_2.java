// Stand-in for Expo's service type declaration.
package qa;

import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Repeatable(b_2.List.class)
public @interface b_2 {
    Class<?> clazz();

    @Retention(RetentionPolicy.RUNTIME)
    @interface List {
        b_2[] value();
    }
}
