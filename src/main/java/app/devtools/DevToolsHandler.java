/*
 * Runs one of many unrelated actions through a single callback interface. The constructor fixes a
 * receiver object and a case number, and each invoke casts both the argument and the receiver to
 * the types that case expects. The cases cover registering a Context in a dependency module,
 * dropping a session's subscriptions, mapping menu items to tabs, formatting descriptor elements
 * and writing a cipher's IV. Any number without its own case falls to an index lookup. A receiver
 * or argument of the wrong type fails at the cast.
 */
package app.devtools;

import tls.TlsWriterUtil;
import decoder.StringDecoder;
import functions.Callback;
import host.HostContext;
import tabs.DevTab;
import subscriptions.Subscription;
import naming.TypeNames;
import qualifiers.Qualifier;
import sessions.SessionMap;
import definitions.Definition;
import definitions.Kind;
import runtime.Checks;
import runtime.ClassKeys;
import kotlin.reflect.KClass;
import collections.Callers;
import collections.PairList;
import schema.Descriptor;
import listeners.ClickListener;
import bytes.ByteWriter;
import factories.ContextFactory;
import matching.IndexProvider;
import kotlin.text.MatchResult;
import core.CollectionBase;
import core.Unit;
import serialization.descriptor.ClassSerialDescriptorBuilder;
import serialization.descriptor.SerialDescriptor;

import android.app.Application;
import android.content.Context;
import android.view.MenuItem;

import app.compat.Text;
import app.data.WrappedTask;
import app.install.DeferredAction;
import app.library.CatalogSession;
import app.messagebox.DialogResult;
import app.text.compat.InstanceRegistration;
import app.text.compat.TextCompatUtils;
import app.ui3.DeviceInfoHandler;

import dev.valnono.adbappcontrol.R;

import java.util.LinkedHashSet;
import java.util.Locale;

import org.koin.core.module.Module;

/**
 * Single-argument callback; caseIndex selects which action runs against the receiver.
 */
public final class DevToolsHandler implements Callback {
	/**
	 * Fixed at construction; any value outside 0 to 9 takes the default branch, so each number
	 * must be paired with the receiver type its case casts to.
	 */
	public final int caseIndex;
	public final Object receiver;

	public DevToolsHandler(Object object, int n) {
		this.caseIndex = n;
		this.receiver = object;
	}

	@Override
	public final Object invoke(Object object) {
		switch (this.caseIndex) {
			default: {
				// Unboxing throws NullPointerException if the argument is null.
				int n = (Integer) object;
				return ((IndexProvider) this.receiver).provideAt(n);
			}
			case 9: {
				long l = (Long) object;
				((HostContext) this.receiver).handle(l);
				return Unit.INSTANCE;
			}
			case 8: {
				DialogResult dialogResult = (DialogResult) object;
				Checks.checkNotNullParameter(dialogResult, StringDecoder.decode(-128148455148714L, StringDecoder.keys));
				if (TextCompatUtils.isSpecialType(dialogResult)) {
					((DeferredAction) this.receiver).invoke();
				}
				return Unit.INSTANCE;
			}
			case 7: {
				MatchResult keyValuePair = (MatchResult) object;
				String[] arrstring = StringDecoder.strings;
				Checks.checkNotNullParameter(keyValuePair, StringDecoder.decode(-14327526837418L, arrstring));
				// Group 1 is lower-cased with Locale.ROOT so the set lookup does not depend on the
				// device locale; entries in the set must be lower-case to match.
				String string2 = keyValuePair.getGroupValues().get(1).toLowerCase(Locale.ROOT);
				Checks.checkNotNullExpressionValue(string2, StringDecoder.decode(-14301757033642L, arrstring));
				// A key found in the set keeps the whole matched text; otherwise the match is
				// replaced by a fixed decoded string.
				return ((LinkedHashSet) this.receiver).contains(string2) ? keyValuePair.getValue() : StringDecoder.decode(-14503620496554L, arrstring);
			}
			case 6: {
				Module module = (Module) object;
				Checks.checkNotNullParameter(module, "$this$module");
				Kind kind = Kind.Singleton;
				Qualifier qualifier = SessionMap.qualifier;
				// An Application receiver is registered under Application and also exposed as
				// Context; any other Context is registered only under Context.
				if (((Context) this.receiver) instanceof Application) {
					Object object2 = this.receiver;
					ContextFactory contextFactory = new ContextFactory((Context) object2, 0);
					InstanceRegistration instanceRegistration = Text.register(new Definition(qualifier, ClassKeys.of(Application.class), null, contextFactory, kind), module);
					// In both branches an eager module needs the factory queued for creation at
					// start.
					if (module.get_createdAtStart()) {
						module.prepareForCreationAtStart(instanceRegistration.factory);
					}
					KClass typeRef = ClassKeys.of(Context.class);
					Definition definition = instanceRegistration.definition;
					definition.secondaryTypes = Callers.plus(definition.secondaryTypes, typeRef);
					Qualifier qualifier2 = definition.qualifier;
					// A null qualifier or qualifier value becomes an empty segment, so the key
					// takes the form typeName::scopeName.
					String qualifier2Str = qualifier2 != null && qualifier2.value != null ? qualifier2.value : "";
					String mapping = TypeNames.nameOf(typeRef) + ':' + qualifier2Str + ':' + definition.scopeName;
					Checks.checkNotNullExpressionValue(mapping, "toString(...)");
					// The extra mapping lets a lookup by Context reach the same factory as a
					// lookup by Application.
					module.saveMapping(mapping, instanceRegistration.factory);
				} else {
					Object object3 = this.receiver;
					ContextFactory contextFactory = new ContextFactory((Context) object3, 1);
					InstanceRegistration instanceRegistration = Text.register(new Definition(qualifier, ClassKeys.of(Context.class), null, contextFactory, kind), module);
					if (module.get_createdAtStart()) {
						module.prepareForCreationAtStart(instanceRegistration.factory);
					}
				}
				return Unit.INSTANCE;
			}
			case 5: {
				// Only true clears subscriptions; false returns without changes.
				if (((Boolean) object).booleanValue()) {
					CatalogSession catalogSession = ((app.control.loader.TaskLoader) this.receiver).session;
					WrappedTask wrappedTask = catalogSession.tasks;
					String string3 = catalogSession.name;
					// Each subscription listed for the session name is removed by its key.
					for (Subscription subscription : (java.util.List<Subscription>) wrappedTask.snapshot(string3)) {
						wrappedTask.unsubscribe(string3, subscription.key);
					}
				}
				return Unit.INSTANCE;
			}
			case 4: {
				MenuItem menuItem = (MenuItem) object;
				Checks.checkNotNullParameter(menuItem, StringDecoder.decode(-163848223313066L, StringDecoder.keys));
				// Any id other than the console item, including unknown ids, dispatches APPS.
				DevTab componentType = menuItem.getItemId() == R.id.menu_dev_tab_apps
						? DevTab.APPS
						: (menuItem.getItemId() == R.id.menu_dev_tab_console ? DevTab.CONSOLE
								: DevTab.APPS);
				((DeviceInfoHandler) this.receiver).dispatch(componentType);
				return Unit.INSTANCE;
			}
			case 3: {
				// Reference equality with the receiver prints a placeholder, so a collection that
				// contains itself does not recurse while it is rendered.
				return object == (CollectionBase) this.receiver
						? "(this Collection)"
						: String.valueOf(object);
			}
			case 2: {
				int n = (Integer) object;
				SerialDescriptor serialDescriptor = (SerialDescriptor) this.receiver;
				// For example, element 0 named id whose descriptor's serial name is kotlin.Int
				// yields "id: kotlin.Int".
				return serialDescriptor.getElementName(n) + ": " + serialDescriptor.getElementDescriptor(n).getSerialName();
			}
			case 1: {
				ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) object;
				Checks.checkNotNullParameter(classSerialDescriptorBuilder,
						"$this$buildSerialDescriptor");
				Descriptor descriptor = (Descriptor) this.receiver;
				descriptor.getClass();
				return Unit.INSTANCE;
			}
			case 0: {
				ByteWriter byteWriter = (ByteWriter) object;
				Checks.checkNotNullParameter(byteWriter, "$this$cipherLoop");
				// The IV is written whole, from offset 0 for its full length.
				byte[] byArray = ((RequestBuilder) this.receiver).cipher.getIV();
				Checks.checkNotNullExpressionValue(byArray, "getIV(...)");
				TlsWriterUtil.update(byteWriter, byArray, 0, byArray.length);
				return Unit.INSTANCE;
			}
		}
	}
}
