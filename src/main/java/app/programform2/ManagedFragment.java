package app.programform2;

import app.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

public abstract class ManagedFragment extends BaseFragment implements B7.b_2 {

   /**
    * Volatile, so the double-checked creation in e() gives other threads a fully built manager.
    */
   public volatile y7.e_2 componentManager;
   public final Object componentLock = new Object();

   public y7.g_2.a_2 contextWrapper;
   public boolean needsContextWrapper;
   public boolean injected = false;

   /**
    * Returns null only when there is no base context and no wrapper was needed. Otherwise the
    * wrapper is built on demand.
    */
   @Override
   public final Context W() {
      if(super.W() == null && !this.needsContextWrapper) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final Object e() {
      // Component manager is created lazily under a lock.
      if(this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if(this.componentManager == null) {
               this.componentManager = new y7.e_2(this);
            }
         }
      }

      return this.componentManager.e();
   }

   /**
    * Runs once. The flag comes from the base context present at this first call.
    */
   public final void initContextWrapper() {
      if(this.contextWrapper == null) {
         this.contextWrapper = new y7.g_2.a_2(super.W(), this);
         this.needsContextWrapper = v7.a_2.a(super.W());
      }
   }

   @Override
   public final X_2 k() {
      return x7.a_2.b(this, super.k());
   }

   @Override
   public final void n0(Activity activity) {
      X = true;
      boolean noWrapper;
      if(this.contextWrapper == null) {
         noWrapper = true;
      } else {
         noWrapper = false;
      }
      // Passes on first attach, when no wrapper exists yet. A later attach must bring the same
      // context.
      B7.c_2.a(noWrapper || y7.e_2.b(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      // Both attach paths can run. The flag makes injection happen exactly once, whichever path
      // runs first.
      if(!this.injected) {
         this.injected = true;
         ((FragmentInjector)this.e()).inject((CoursePostFormFragment)this);
      }
   }

   @Override
   public final void o0(Context context) {
      super.o0(context);
      this.initContextWrapper();
      if(!this.injected) {
         this.injected = true;
         ((FragmentInjector)this.e()).inject((CoursePostFormFragment)this);
      }
   }

   @Override
   public final LayoutInflater v0(Bundle savedInstanceState) {
      LayoutInflater inflater = super.v0(savedInstanceState);
      return inflater.cloneInContext(new y7.g_2.a_2(inflater, this));
   }

}
