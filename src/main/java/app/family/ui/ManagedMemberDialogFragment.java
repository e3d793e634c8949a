package app.family.ui;

import app.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

public abstract class ManagedMemberDialogFragment extends BaseFragment implements B7.b_2 {

   /**
    * Volatile is required for the lock-free first check in e() to be correct.
    */
   public volatile y7.e_2 componentManager;
   public final Object componentLock = new Object();

   public y7.g_2.a_2 contextWrapper;
   public boolean needsContextWrapper;
   public boolean injected = false;

   /**
    * Null only when both the base context and the need for a wrapper are absent.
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
    * Wrapper and flag are set together, once, from the base context of that moment.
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
      // The first attach always passes. Later ones must match the context the wrapper holds.
      B7.c_2.a(noWrapper || y7.e_2.b(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      // Whichever of n0 or o0 runs first performs the injection, and the other skips it.
      if(!this.injected) {
         this.injected = true;
         RangeRepository component = (RangeRepository)this.e();
         MembersFragment fragment = (MembersFragment)this;
         // Throws if e() returned null or a component that is not a RangeRepository.
         component.getClass();
      }
   }

   @Override
   public final void o0(Context context) {
      super.o0(context);
      this.initContextWrapper();
      if(!this.injected) {
         this.injected = true;
         RangeRepository component = (RangeRepository)this.e();
         MembersFragment fragment = (MembersFragment)this;
         component.getClass();
      }
   }

   @Override
   public final LayoutInflater v0(Bundle savedInstanceState) {
      LayoutInflater inflater = super.v0(savedInstanceState);
      return inflater.cloneInContext(new y7.g_2.a_2(inflater, this));
   }

}
