package app.family.ui;

import app.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

public abstract class ManagedMemberFragment extends BaseFragment implements B7.b_2 {

   /**
    * Volatile, so the double-checked creation in e() never hands out a partly built manager.
    */
   public volatile y7.e_2 componentManager;
   public final Object componentLock = new Object();

   public y7.g_2.a_2 contextWrapper;
   public boolean needsContextWrapper;
   public boolean injected = false;

   /**
    * Yields null only if there is no base context and no wrapper was ever needed.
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
    * Builds the wrapper once. needsContextWrapper stays as computed from that first base context.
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
      // Skipped on the first attach, since no wrapper exists yet. Re-attaching to a different
      // context fails.
      B7.c_2.a(noWrapper || y7.e_2.b(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      // Guards against a second injection when both n0 and o0 run.
      if(!this.injected) {
         this.injected = true;
         ManagedMemberFragmentComponent component = (ManagedMemberFragmentComponent)this.e();
         CancelInviteFragment fragment = (CancelInviteFragment)this;
         // The cast and getClass() throw if the component is null or of another type, so a
         // misconfigured fragment fails at attach.
         component.getClass();
      }
   }

   @Override
   public final void o0(Context context) {
      super.o0(context);
      this.initContextWrapper();
      if(!this.injected) {
         this.injected = true;
         ManagedMemberFragmentComponent component = (ManagedMemberFragmentComponent)this.e();
         CancelInviteFragment fragment = (CancelInviteFragment)this;
         component.getClass();
      }
   }

   @Override
   public final LayoutInflater v0(Bundle savedInstanceState) {
      LayoutInflater inflater = super.v0(savedInstanceState);
      // A fresh clone is made on every call and nothing is cached.
      return inflater.cloneInContext(new y7.g_2.a_2(inflater, this));
   }

}
