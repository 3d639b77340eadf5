/*
 * Reads the private static LAYOUT_IDS table of AppDataBinderMapper through reflection and inflates
 * every layout in it with DataBindingUtil under a throwaway FrameLayout, asserting that a binding
 * comes back. For each binding it then walks the class chain up to ViewDataBinding and asserts
 * that every instance field holding a View or a nested binding is filled. Every failure message
 * starts with the layout's resource name.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDataBinderMapperTest {

    @Test
    public void everyLayoutInflatesToItsBindingWithEachViewFound() throws Exception {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        Field layoutIds = AppDataBinderMapper.class.getDeclaredField("LAYOUT_IDS");
        layoutIds.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) layoutIds.get(null);
        // The count is fixed, so adding or removing a data-binding layout means changing this
        // number.
        assertEquals(45, layouts.size());

        for (int i = 0; i < layouts.size(); i++) {
            String name = activity.getResources().getResourceEntryName(layouts.keyAt(i));
            // With attachToParent false the FrameLayout only supplies layout params, and the
            // inflated view is not added to it.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    layouts.keyAt(i), new FrameLayout(activity), false);
            assertNotNull(name, binding);
            // Covers fields of the generated subclass and its base binding class, and stops before
            // ViewDataBinding's own fields.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    boolean bound = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // Static fields belong to the class rather than to one inflated layout, so
                    // they are left out.
                    if (bound && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertNotNull(name + ": " + c.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }
}
