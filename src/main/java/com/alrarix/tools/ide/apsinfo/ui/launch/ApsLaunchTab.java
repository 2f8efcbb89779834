/*
 * A launch configuration tab that edits the enable flag and partition name through an
 * ApsLaunchPreferencePage backed by a private PreferenceStore. The constructor seeds that store's
 * defaults from the plugin's preference store. initializeFrom copies configuration values into the
 * store and refreshes the page. performApply has the page write into the store, then copies the
 * store back into the configuration. initializeFrom and performApply use the page, which only
 * exists after createControl has run.
 */
package com.alrarix.tools.ide.apsinfo.ui.launch;

import com.alrarix.tools.ide.apsinfo.ui.ApsInfoUIPlugin;
import com.alrarix.tools.ide.debug.core.ILaunchConfigurationDescriptor;
import com.alrarix.tools.ide.debug.core.LaunchToolBarManager;
import com.alrarix.tools.ide.qde.ui.launch.QDEAbstractToolLaunchTab;
import com.alrarix.tools.ide.qde.ui.preferences.ConfigPreferencesConversions;
import com.alrarix.tools.ide.target.core.ITargetConnection;

import java.util.HashMap;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class ApsLaunchTab extends QDEAbstractToolLaunchTab {

	private ApsLaunchPreferencePage page;
	private PreferenceStore store=new PreferenceStore();
	/**
	 * Maps each configuration attribute key to its value type. Every ConfigPreferencesConversions
	 * built here gets this same map, so the tab reads and writes the same keys ApsLaunchDelegate
	 * reads.
	 */
	private HashMap properties;
	public ApsLaunchTab() {
		super();
		IPreferenceStore pluginDef=ApsInfoUIPlugin.getDefault().getPreferenceStore();
		properties=new HashMap();
		properties.put("com.alrarix.tools.ide.apsinfo.ui.launch.boolean_enable", Boolean.class); //$NON-NLS-1$
		properties.put("com.alrarix.tools.ide.apsinfo.ui.launch.string_partion_name", String.class); //$NON-NLS-1$
		
		// No configuration is passed because this instance only loads default values from the
		// plugin store into the tab's store.
		ConfigPreferencesConversions conversions=new ConfigPreferencesConversions(store, null, properties);
		conversions.loadDefaultsFromStore(pluginDef);

	}

	public void createControl(Composite parent) {
		
		// The page sits inside a scrolled composite. Its minimum size is set at the end from the
		// filled content, so scrollbars appear when the dialog is smaller than the page.
		final ScrolledComposite sc = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		GridData csgd = new GridData(GridData.FILL_BOTH);
		sc.setLayoutData(csgd);
		
		Composite comp = new Composite(sc, SWT.NONE);
		sc.setContent(comp);
		sc.setExpandHorizontal(true);
		sc.setExpandVertical(true);
		GridLayout topLayout = new GridLayout(1, false);
		comp.setLayout(topLayout);
		GridData gd = new GridData(GridData.FILL_BOTH);
		comp.setLayoutData(gd);

		
		// The anonymous subclass ties the page to the tab. Any property change marks the tab dirty
		// and refreshes the dialog, and page error messages are shown as the tab's error message.
		page = new ApsLaunchPreferencePage() {
			
			public void propertyChange(PropertyChangeEvent event) {
				super.propertyChange(event);
				ApsLaunchTab.this.setDirty(true);
				ApsLaunchTab.this.updateLaunchConfigurationDialog();
			}
			
			/* (non-Javadoc)
			 * @see org.eclipse.jface.preference.DialogPage#setErrorMessage(java.lang.String)
			 */
			public void setErrorMessage(String newMessage) {

				ApsLaunchTab.this.setErrorMessage(newMessage);
			}
		};
		// Defaults and apply are handled by the launch dialog through setDefaults and
		// performApply, so the page's own buttons are dropped.
		page.noDefaultAndApplyButton();
		
		// The store is set before the page's controls are created, so the page reads and writes
		// the tab's store.
		page.setPreferenceStore(store);
		
		page.createControl(comp);
		page.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		setControl(sc);
		sc.setMinSize(comp.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}
	
	/**
	 * Returns null when no descriptor matches the configuration, and that null is then handed to
	 * the page.
	 */
	private ITargetConnection getTargetConnection(ILaunchConfiguration config) {
		LaunchToolBarManager mgr = LaunchToolBarManager.getInstance();
		ILaunchConfigurationDescriptor desc = mgr.getDescriptorFromLaunchConfiguration(config);
		if (desc != null) {
			return desc.getActiveLaunchTarget();
		}
		return null;

	}

	public void initializeFrom(ILaunchConfiguration config) {
		try{
			ConfigPreferencesConversions conversions=new ConfigPreferencesConversions(store, config, properties);
			conversions.loadFromConfigToStore();
			// The page is refreshed only after the store has been loaded, so it shows this
			// configuration's values.
			page.initialize();
			page.setTargetConnection(getTargetConnection(config));
			isValid(config);
		}catch (CoreException e){
			ApsInfoUIPlugin.log(e);
		}
	}

	/**
	 * Clears any old error, then only checks that the enable attribute can be read. A failed read
	 * is logged and makes the tab invalid.
	 */
	public boolean isValid(ILaunchConfiguration launchConfig) {
		setErrorMessage(null);
		try{
			launchConfig.getAttribute("com.alrarix.tools.ide.apsinfo.ui.launch.boolean_enable", false); //$NON-NLS-1$
		}catch (CoreException e){
			ApsInfoUIPlugin.log(e);
			return false;
		}
		return true;
	}

	public void performApply(ILaunchConfigurationWorkingCopy config) {
		// The page must push its edits into the store first, or stale store values would be copied
		// into the configuration.
		page.performOk();
		ConfigPreferencesConversions conversions=new ConfigPreferencesConversions(store, config, properties);
		conversions.copyStoreToConfig();
	}

	public void setDefaults(ILaunchConfigurationWorkingCopy config) {
		ConfigPreferencesConversions conversions=new ConfigPreferencesConversions(store, config, properties);
		conversions.copyDefaultsToConfig();
	}
	

	protected void updateLaunchConfigurationDialog() {
		super.updateLaunchConfigurationDialog();
	}

}
