/*
 * Registers a fixed table of device-core name substitutions with a DeviceRegistry. contribute
 * makes 37 calls to addDeviceCoreSubstitution, and each call pairs a core identifier of the form
 * device_core with the same name plus a numeric suffix. The class holds no state, so every call to
 * contribute repeats the same registrations on whichever registry it is given.
 */
package com.ralvelor.s32ds.cle.mpc.mpc56.hardware;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceContributor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceRegistry;

public class MPC56DeviceCoreContributor implements DeviceContributor
{
	@Override
	public void contribute(DeviceRegistry registry)
	{
		// Every Z0 core of the B, C, D and P devices in this block takes suffix _1; for example,
		// MPC5601D_Z0 becomes MPC5601D_Z0_1.
		registry.addDeviceCoreSubstitution("MPC5601D_Z0", "MPC5601D_Z0_1");
		registry.addDeviceCoreSubstitution("MPC5602B_Z0", "MPC5602B_Z0_1");	
		registry.addDeviceCoreSubstitution("MPC5602C_Z0", "MPC5602C_Z0_1");		
		registry.addDeviceCoreSubstitution("MPC5602D_Z0", "MPC5602D_Z0_1");          		
		registry.addDeviceCoreSubstitution("MPC5603B_Z0", "MPC5603B_Z0_1");		
		registry.addDeviceCoreSubstitution("MPC5603C_Z0", "MPC5603C_Z0_1");		
		registry.addDeviceCoreSubstitution("MPC5604B_Z0", "MPC5604B_Z0_1");		
		registry.addDeviceCoreSubstitution("MPC5604C_Z0", "MPC5604C_Z0_1");		                  
		registry.addDeviceCoreSubstitution("MPC5605B_Z0", "MPC5605B_Z0_1");                  
		registry.addDeviceCoreSubstitution("MPC5606B_Z0", "MPC5606B_Z0_1");                  
		registry.addDeviceCoreSubstitution("MPC5607B_Z0", "MPC5607B_Z0_1");
		registry.addDeviceCoreSubstitution("MPC5601P_Z0", "MPC5601P_Z0_1");                  
		registry.addDeviceCoreSubstitution("MPC5602P_Z0", "MPC5602P_Z0_1");                  
		registry.addDeviceCoreSubstitution("MPC5603P_Z0", "MPC5603P_Z0_1");		                        
		registry.addDeviceCoreSubstitution("MPC5604P_Z0", "MPC5604P_Z0_1");			                        
	
		registry.addDeviceCoreSubstitution("MPC5644B_Z4", "MPC5644B_Z4_1");                 
		registry.addDeviceCoreSubstitution("MPC5645B_Z4", "MPC5645B_Z4_1");                 
		registry.addDeviceCoreSubstitution("MPC5646B_Z4", "MPC5646B_Z4_1");
		
		// Each C device here lists two cores, and the suffix depends on the core. The Z4 name gets
		// _1 while the Z0 name gets _2, so MPC5644C_Z0 maps to MPC5644C_Z0_2.
		registry.addDeviceCoreSubstitution("MPC5644C_Z4", "MPC5644C_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5644C_Z0", "MPC5644C_Z0_2");
		registry.addDeviceCoreSubstitution("MPC5645C_Z4", "MPC5645C_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5645C_Z0", "MPC5645C_Z0_2");
		registry.addDeviceCoreSubstitution("MPC5646C_Z4", "MPC5646C_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5646C_Z0", "MPC5646C_Z0_2");

		registry.addDeviceCoreSubstitution("MPC5606S_Z0", "MPC5606S_Z0_1");
		
		registry.addDeviceCoreSubstitution("MPC5604E_Z0", "MPC5604E_Z0_1");
		
		// Outside the C block, this Z4 core is the only one that takes suffix _2.
		registry.addDeviceCoreSubstitution("MPC5643L_Z4", "MPC5643L_Z4_2");
		
		// From here to the end, every entry uses suffix _1, covering Z4, Z7 and Z3 cores.
		registry.addDeviceCoreSubstitution("MPC5644A_Z4", "MPC5644A_Z4_1");
		registry.addDeviceCoreSubstitution("MPC5642A_Z4", "MPC5642A_Z4_1");
		
		registry.addDeviceCoreSubstitution("MPC5676R_Z7", "MPC5676R_Z7_1");
		
		registry.addDeviceCoreSubstitution("MPC5632M_Z3", "MPC5632M_Z3_1");
		registry.addDeviceCoreSubstitution("MPC5633M_Z3", "MPC5633M_Z3_1");
		registry.addDeviceCoreSubstitution("MPC5634M_Z3", "MPC5634M_Z3_1");
		
		registry.addDeviceCoreSubstitution("MPC5674F_Z7", "MPC5674F_Z7_1");
		
		registry.addDeviceCoreSubstitution("MPC5673K_Z7", "MPC5673K_Z7_1");
		registry.addDeviceCoreSubstitution("MPC5674K_Z7", "MPC5674K_Z7_1");
		registry.addDeviceCoreSubstitution("MPC5675K_Z7", "MPC5675K_Z7_1");
	}
}
