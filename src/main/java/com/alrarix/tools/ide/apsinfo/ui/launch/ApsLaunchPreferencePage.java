/*
 * Builds a grid page with an enable checkbox and a partition-name field. While a target connection
 * is set, the field is valid only if that target's APS has a partition with the typed name, and
 * the lookup's message becomes the page error. With no connection, any name passes.
 * setTargetConnection reloads the field so its check runs again against the new target. That needs
 * createFieldEditors to have run first, or partitionName is still null.
 */
package com.alrarix.tools.ide.apsinfo.ui.launch;

import com.alrarix.tools.ide.target.core.ITargetConnection;

import java.io.IOException;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.StringFieldEditor;

/**
 * APS launch settings; the partition name is checked on the target while one is known.
 */
public class ApsLaunchPreferencePage extends FieldEditorPreferencePage {

	private ITargetConnection connection;
	private StringFieldEditor partitionName;

	public ApsLaunchPreferencePage() {
		super(GRID);
	}

	protected void createFieldEditors() {
		addField(new BooleanFieldEditor("com.alrarix.tools.ide.apsinfo.ui.launch.boolean_enable", "Run the process in an APS partition", getFieldEditorParent())); //$NON-NLS-1$
		partitionName=new StringFieldEditor("com.alrarix.tools.ide.apsinfo.ui.launch.string_partion_name", "Partition name:", getFieldEditorParent()) { //$NON-NLS-1$

			protected boolean doCheckState() {
				if(connection==null){
					return true;
				}
				try{
					new ApsAgent(connection.getTargetModel()).getIdByName(getStringValue());
					return true;
				}catch (IOException e){
					setErrorMessage(e.getMessage());
					return false;
				}
			}
		};
		addField(partitionName);
	}

	public void setTargetConnection(ITargetConnection connection) {
		this.connection=connection;
		partitionName.load();
	}

	protected void initialize() {
		super.initialize();
	}

	protected void noDefaultAndApplyButton() {
		super.noDefaultAndApplyButton();
	}

}
