package app.habit.ui;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.dispatch.SwitchLambda;
import app.habit.repository.AppSettings;
import app.habit.repository.ChildState;

import com.pritedor.android.data.model.ChildProfile;
import com.pritedor.android.ui.SettingsViewModel;

public abstract class SettingsScreenKt {
   public static final long ProfileTextColor = h1.p0_2.d(4293452510L);
   public static final long ProfileSubtextColor = h1.p0_2.d(4282002984L);
   public static final long accentColor;
   public static final long successColor;
   public static final long warningColor;
   public static final long dangerColor;
   public static final long infoColor;
   public static final long surfaceColor;

   static {
      // The result is discarded, and only the assigned constants below are kept.
      h1.p0_2.d(4294832618L);
      accentColor = h1.p0_2.d(4294959282L);
      successColor = h1.p0_2.d(4290502395L);
      warningColor = h1.p0_2.d(4292984551L);
      dangerColor = h1.p0_2.d(4282090230L);
      infoColor = h1.p0_2.d(4289222135L);
      surfaceColor = h1.p0_2.d(4293870660L);
      h1.p0_2.d(4294888138L);
      h1.p0_2.d(4294898418L);
   }

   /**
    * Looks up the SettingsViewModel, reads its state and the settings holders, registers an
    * activity-result launcher, then hands everything to HabiKt.SettingsScreen.
    */
   public static final void SettingsScreen(w6.a_2 primaryAction, w6.a_2 secondaryAction, w6.a_2 extraAction, w6.k_2 selectAction, o0.m_2 composer, int changed) {
      o0.q_2 composerImpl = (o0.q_2)composer;
      composerImpl.S(1545169051);
      // The body is skipped only when the changed bits report no new input and the composer
      // permits skipping.
      if (((changed | 6) & 0xb6db) == 9362 && composerImpl.x()) {
         composerImpl.L();
      } else {
         o0.x2_2 localContext = z1.s0_2.b;
         Context context = (Context)composerImpl.k(localContext);
         composerImpl.R(1890788296);
         ViewModelStoreOwner owner = n4.b_2.a(composerImpl);
         // Fails fast when no ViewModelStoreOwner is reachable from this composition.
         if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         androidx.lifecycle.w0_2 factory = v7.l_2.A(owner, composerImpl);
         composerImpl.R(1729797275);
         // Owners that are androidx.lifecycle.j_2 supply their own extras, and all others fall
         // back to m4.a_2.b.
         m4.c_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2)owner).c() : m4.a_2.b;
         ViewModel viewModel = v7.l_2.U(SettingsViewModel.class, owner, factory, extras, composerImpl);
         composerImpl.p(false);
         composerImpl.p(false);
         SettingsViewModel model = (SettingsViewModel)viewModel;
         o0.w2_2 uiState = o0.d_2.t(model.getUiState(), composerImpl);
         o0.w2_2 childProfile = o0.d_2.t(ChildState.selectedProfile, composerImpl);
         o0.w2_2 primaryToggle = o0.d_2.t(AppSettings.primaryToggle, composerImpl);
         o0.w2_2 secondaryToggle = o0.d_2.t(AppSettings.secondaryToggle, composerImpl);
         o0.w2_2 tertiaryToggle = o0.d_2.t(AppSettings.tertiaryToggle, composerImpl);
         w5.e_2 contract = new w5.e_2(19);
         SwitchLambda onResult = new SwitchLambda(17, context);
         composerImpl.R(-1408504823);
         o0.d_2.J(contract, composerImpl);
         o0.e1_2 currentOnResult = o0.d_2.J(onResult, composerImpl);
         String key = (String)o5.a_2.t(new Object[0], null, c.e_2.c, composerImpl, 3072, 6);
         o0.a0_2 localRegistryOwner = c.g_2.a;
         composerImpl.R(1418020823);
         e.e_2 registryOwner = (e.e_2)composerImpl.k(c.g_2.a);
         if (registryOwner == null) {
            // Walk up the context wrappers until a registry owner is found.
            Context current = (Context)composerImpl.k(localContext);
            // Stops at the first registry owner or at the first context that is not a
            // ContextWrapper.
            while (current instanceof ContextWrapper && !(current instanceof e.e_2)) {
               current = ((ContextWrapper)current).getBaseContext();
            }

            // After the loop, a ContextWrapper can only be the registry owner, and anything else
            // yields null.
            registryOwner = current instanceof ContextWrapper ? (e.e_2)current : null;
         }

         composerImpl.p(false);
         // Fails fast when neither the composition nor the context chain supplies a registry
         // owner.
         if (registryOwner == null) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
         }

         b.k_2 registry = ((b.n_2)registryOwner).k;
         composerImpl.R(-1672765924);
         Object remembered = composerImpl.G();
         o0.w0_2 empty = o0.l_2.a;
         // Created on first composition and reused on every later recomposition.
         if (remembered == empty) {
            remembered = new c.a_2();
            composerImpl.a0(remembered);
         }

         c.a_2 launcherHolder = (c.a_2)remembered;
         composerImpl.p(false);
         composerImpl.R(-1672765850);
         Object rememberedLauncher = composerImpl.G();
         if (rememberedLauncher == empty) {
            rememberedLauncher = new c.h_2(launcherHolder);
            composerImpl.a0(rememberedLauncher);
         }

         c.h_2 launcher = (c.h_2)rememberedLauncher;
         composerImpl.p(false);
         composerImpl.R(-1672765582);
         // The non-short-circuit | makes every f call run on each pass. With ||, the later calls
         // would be skipped as soon as one returned true.
         boolean inputsChanged = composerImpl.f(launcherHolder) | composerImpl.f(registry) | composerImpl.f(key) | composerImpl.f(contract) | composerImpl.f(currentOnResult);
         Object rememberedEffect = composerImpl.G();
         Object effect;
         if (!inputsChanged && rememberedEffect != empty) {
            effect = rememberedEffect;
         } else {
            effect = new c.d_2(launcherHolder, registry, key, contract, currentOnResult, 0);
            composerImpl.a0(effect);
         }

         w6.k_2 effectBlock = (w6.k_2)effect;
         composerImpl.p(false);
         boolean registryChanged = composerImpl.f(registry);
         boolean keyChanged = composerImpl.f(key) | registryChanged;
         boolean contractChanged = composerImpl.f(contract) | keyChanged;
         Object disposable = composerImpl.G();
         // Rebuilt on first composition or when the registry, key or contract changes.
         if (contractChanged || disposable == empty) {
            disposable = new o0.i0(effectBlock);
            composerImpl.a0(disposable);
         }

         o0.i0 disposableEffect = (o0.i0)disposable;
         composerImpl.p(false);
         HabiKt.SettingsScreen(((SettingsUiState)uiState.getValue()).data, (ChildProfile)childProfile.getValue(), ((SettingsUiState)uiState.getValue()).isEditMode,
               (Boolean)primaryToggle.getValue(), (Boolean)secondaryToggle.getValue(), (Boolean)tertiaryToggle.getValue(), FormFieldLambda.noOpArgs, extraAction, SettingsLambda.selectHandler,
               selectAction, new SwitchLambda(16, model), new EditModeToggleLambda(model, 0), new EditModeToggleLambda(model, 1), new a1.u_2(11, context, launcher),
               SettingsLambda.primaryHandler, SettingsLambda.secondaryHandler, primaryAction, secondaryAction, composerImpl, 918553158, 115015686);
      }

      // Stores a lambda with the same four actions and changed flags, so this screen can be run
      // again on its own.
      o0.v1 scope = composerImpl.r();
      if (scope != null) {
         scope.d = new ScreenContentLambda(primaryAction, secondaryAction, extraAction, selectAction, changed, 4);
      }

   }
}
