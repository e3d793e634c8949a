package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelInject (no registry serves it):
 * marks the constructor a ViewModel is built with. The app's own ViewModel factory builds these
 * view models, so the marker carries no behaviour.
 */
@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
