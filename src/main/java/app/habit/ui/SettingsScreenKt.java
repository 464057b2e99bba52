/*
 * Defines the colors used by the settings UI and the composable entry point that wires the
 * settings page to its data. SettingsScreen gets a SettingsViewModel from the nearest
 * ViewModelStoreOwner. It collects the page state, the selected child profile and three app-wide
 * toggles as Compose State, and sets up a remembered launcher for a runtime permission request. It
 * then passes the current values and a set of handler objects to SettingsPageKt.SettingsScreen.
 * Finally it registers a lambda so the runtime can run this screen again with the same arguments.
 */
package app.habit.ui;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.dispatch.SwitchLambda;
import app.habit.repository.AppSettings;
import app.habit.repository.ChildState;

import com.pritedor.android.data.model.ChildProfile;
import com.pritedor.android.ui.SettingsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class SettingsScreenKt {
   /**
    * Each color is a packed long made by PackedColors.fromArgb from a 32-bit ARGB value.
    */
   public static final long ProfileTextColor = app.ui.compose.PackedColors.fromArgb(4293452510L);
   public static final long ProfileSubtextColor = app.ui.compose.PackedColors.fromArgb(4282002984L);
   /**
    * These six are assigned in the static block below, while the two profile colors above are set
    * where they are declared.
    */
   public static final long accentColor;
   public static final long successColor;
   public static final long warningColor;
   public static final long dangerColor;
   public static final long infoColor;
   public static final long surfaceColor;

   static {
      app.ui.compose.PackedColors.fromArgb(4294832618L);
      accentColor = app.ui.compose.PackedColors.fromArgb(4294959282L);
      successColor = app.ui.compose.PackedColors.fromArgb(4290502395L);
      warningColor = app.ui.compose.PackedColors.fromArgb(4292984551L);
      dangerColor = app.ui.compose.PackedColors.fromArgb(4282090230L);
      infoColor = app.ui.compose.PackedColors.fromArgb(4289222135L);
      surfaceColor = app.ui.compose.PackedColors.fromArgb(4293870660L);
      app.ui.compose.PackedColors.fromArgb(4294888138L);
      app.ui.compose.PackedColors.fromArgb(4294898418L);
   }

   /**
    * Looks up the SettingsViewModel, reads its state and the settings holders, registers an
    * activity-result launcher, then hands everything to SettingsPageKt.SettingsScreen.
    */
   public static final void SettingsScreen(Function0 onOpenUserAgreement, Function0 onOpenPrivacyPolicy, Function0 onBack, Function1 onSelectChild, Composer composer, int changed) {
      // Every start group in this method is closed by its matching end call in reverse order. The
      // restart group opened here closes at endRestartGroup, after both branches.
      Composer composerImpl = composer.startRestartGroup(1545169051);
      // The body is skipped only when the masked changed flags equal the fixed pattern and the
      // composer says skipping is allowed; otherwise all of the code below runs.
      if (((changed | 6) & 0xb6db) == 9362 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
         // The context read from LocalContext here is reused by the permission result handler and
         // by the notification toggle handler.
         Context context = (Context)composerImpl.consume(localContext);
         composerImpl.startReplaceGroup(1890788296);
         ViewModelStoreOwner owner = viewmodelbridge.ViewModelStoreOwnerCalls.currentOwner(composerImpl);
         // Without a ViewModelStoreOwner there is no store to keep the view model in, so
         // composition fails here with IllegalStateException.
         if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         // The factory from createHiltViewModelFactory for this owner is what viewModel uses when
         // the owner's store does not yet hold a SettingsViewModel.
         ViewModelProvider.Factory factory = mergedfacades.PickerUiCalls.createHiltViewModelFactory(owner, composerImpl);
         composerImpl.startReplaceGroup(1729797275);
         // Owners that are HasDefaultViewModelProviderFactory supply their own extras, and all
         // others fall back to CreationExtras.Empty.
         CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         // An instance already held in the owner's store is returned as is, so recompositions keep
         // the same SettingsViewModel.
         ViewModel viewModel = ViewModelKt.viewModel(SettingsViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
         composerImpl.endReplaceGroup();
         composerImpl.endReplaceGroup();
         SettingsViewModel model = (SettingsViewModel)viewModel;
         State uiState = runtimebridge.RuntimeCalls.collectAsState(model.getUiState(), composerImpl);
         // The selected profile comes from the shared ChildState holder, and the three toggles
         // come from AppSettings.INSTANCE rather than from the view model, so the values are
         // shared across the app.
         State childProfile = runtimebridge.RuntimeCalls.collectAsState(ChildState.selectedProfile, composerImpl);
         State soundEnabled = runtimebridge.RuntimeCalls.collectAsState(AppSettings.INSTANCE.getSoundEnabled(), composerImpl);
         State hapticEnabled = runtimebridge.RuntimeCalls.collectAsState(AppSettings.INSTANCE.getHapticEnabled(), composerImpl);
         State notificationEnabled = runtimebridge.RuntimeCalls.collectAsState(AppSettings.INSTANCE.getNotificationEnabled(), composerImpl);
         // The contract and the result handler are new objects on each composition.
         // rememberUpdatedState lets the launcher and the registration use the latest ones without
         // being rebuilt.
         ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
         SwitchLambda onResult = new SwitchLambda(17, context);
         composerImpl.startReplaceGroup(-1408504823);
         State currentContract = SnapshotStateKt.rememberUpdatedState(contract, composerImpl, 0);
         State currentOnResult = SnapshotStateKt.rememberUpdatedState(onResult, composerImpl, 0);
         // The launcher key is kept with rememberSaveable, so the same registry key is used again
         // instead of a new one being made each time.
         String key = (String)mergedfacades.TransactionSaveableCalls.rememberSaveable(new Object[0], null, LauncherKey.newKey, composerImpl, 3072, 6);
         composerImpl.startReplaceGroup(1418020823);
         ActivityResultRegistryOwner registryOwner = LocalActivityResultRegistryOwner.INSTANCE.getCurrent(composerImpl, 0);
         // LocalActivityResultRegistryOwner is tried first, and the context chain is searched only
         // when it gives null.
         if (registryOwner == null) {
            // Walk up the context wrappers until a registry owner is found.
            Context current = (Context)composerImpl.consume(localContext);
            // The search stops at the first context that is an ActivityResultRegistryOwner, or at
            // the first that is not a ContextWrapper.
            while (current instanceof ContextWrapper && !(current instanceof ActivityResultRegistryOwner)) {
               current = ((ContextWrapper)current).getBaseContext();
            }

            // If the loop stopped on a ContextWrapper, that context must be an owner, so the cast
            // holds. If it stopped anywhere else, the result is null.
            registryOwner = current instanceof ContextWrapper ? (ActivityResultRegistryOwner)current : null;
         }

         composerImpl.endReplaceGroup();
         // A null owner means there is no registry to register the launcher with, so composition
         // stops with IllegalStateException.
         if (registryOwner == null) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
         }

         ActivityResultRegistry registry = registryOwner.getActivityResultRegistry();
         composerImpl.startReplaceGroup(-1672765924);
         // The holder is created once for this call site, so the launcher and the registration
         // effect share the same holder across recompositions.
         Object remembered = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = new ActivityResultLauncherHolder();
            composerImpl.updateRememberedValue(remembered);
         }

         ActivityResultLauncherHolder launcherHolder = (ActivityResultLauncherHolder)remembered;
         composerImpl.endReplaceGroup();
         composerImpl.startReplaceGroup(-1672765850);
         Object rememberedLauncher = composerImpl.rememberedValue();
         if (rememberedLauncher == empty) {
            // The launcher is also created once. It reads the contract through currentContract, so
            // a new contract object does not replace the launcher.
            rememberedLauncher = new ManagedActivityResultLauncher(launcherHolder, currentContract);
            composerImpl.updateRememberedValue(rememberedLauncher);
         }

         ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher)rememberedLauncher;
         composerImpl.endReplaceGroup();
         composerImpl.startReplaceGroup(-1672765582);
         // The registration effect is rebuilt when any of the holder, registry, key, contract or
         // handler state reports a change. The plain | runs every changed call, so each one is
         // checked even after an earlier one is already true.
         boolean inputsChanged = composerImpl.changed(launcherHolder) | composerImpl.changed(registry) | composerImpl.changed(key) | composerImpl.changed(contract) | composerImpl.changed(currentOnResult);
         Object rememberedEffect = composerImpl.rememberedValue();
         Object effect;
         if (!inputsChanged && rememberedEffect != empty) {
            effect = rememberedEffect;
         } else {
            effect = new LauncherRegistrationEffect(launcherHolder, registry, key, contract, currentOnResult, 0);
            composerImpl.updateRememberedValue(effect);
         }

         Function1 effectBlock = (Function1)effect;
         composerImpl.endReplaceGroup();
         // The disposable effect is keyed on registry, key and contract. Each changed call runs in
         // turn, and the results are combined with |.
         boolean registryChanged = composerImpl.changed(registry);
         boolean keyChanged = composerImpl.changed(key) | registryChanged;
         boolean contractChanged = composerImpl.changed(contract) | keyChanged;
         Object disposable = composerImpl.rememberedValue();
         // A fresh DisposableEffectImpl wrapping the current effect block is remembered on first
         // composition or when any of those three keys reports a change.
         if (contractChanged || disposable == empty) {
            disposable = new standins.DisposableEffectImpl(effectBlock);
            composerImpl.updateRememberedValue(disposable);
         }

         standins.DisposableEffectImpl disposableEffect = (standins.DisposableEffectImpl)disposable;
         composerImpl.endReplaceGroup();
         // Changed masks 0 (uncertain): the compiled ones were made for another SettingsScreen body,
         // and they would mark the children list static here.
         SettingsPageKt.SettingsScreen(((SettingsUiState)uiState.getValue()).getChildren(), (ChildProfile)childProfile.getValue(), ((SettingsUiState)uiState.getValue()).isEditMode(),
               (Boolean)soundEnabled.getValue(), (Boolean)hapticEnabled.getValue(), (Boolean)notificationEnabled.getValue(), FormFieldLambda.noOpArgs, onBack, SettingsLambda.updateChildHandler,
               onSelectChild, new SwitchLambda(16, model), new EditModeToggleLambda(model, 0), new EditModeToggleLambda(model, 1), new NotificationToggleLambda(context, launcher),
               SettingsLambda.soundHandler, SettingsLambda.hapticHandler, onOpenUserAgreement, onOpenPrivacyPolicy, composerImpl, 0, 0);
      }

      // endRestartGroup gives null when this call has no scope that needs restarting.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The runtime calls this lambda when the scope must recompose. It holds the same four
         // callbacks and the same changed value.
         scope.updateScope((Function2)new ScreenContentLambda(onOpenUserAgreement, onOpenPrivacyPolicy, onBack, onSelectChild, changed, 4));
      }

   }
}
