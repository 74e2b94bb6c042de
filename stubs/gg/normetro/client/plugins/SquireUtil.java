package gg.normetro.client.plugins;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Stand-in for the task framework's mark on the plug-ins it loads
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SquireUtil {
}
