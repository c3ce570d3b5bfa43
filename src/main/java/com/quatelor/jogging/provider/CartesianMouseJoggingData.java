package com.quatelor.jogging.provider;

import com.quatelor.math.geometry.Transformation;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SPRUtilities;
import com.quatelor.roboticsAPI.controllerModel.sunrise.SunriseConversionUtils;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.SSR;
import com.quatelor.roboticsAPI.controllerModel.sunrise.api.SSRFactory;
import com.quatelor.roboticsAPI.controllerModel.sunrise.connectionLib.Message;
import com.quatelor.roboticsAPI.controllerModel.sunrise.connectionLib.SerializableDouble;
import com.quatelor.roboticsAPI.controllerModel.sunrise.predefinedCompounds.SpaceMouseModule;
import com.quatelor.roboticsAPI.motionModel.JoggingRuntimeData;

/**
 * JoggingRuntimeData implementation to allow for using CartesianMouseJogging
 */
public class CartesianMouseJoggingData extends JoggingRuntimeData {

    /**
     * Sends the override to the space mouse module of the jogging SPR.<br>
     * No velocities are sent.
     */
    @Override
    public void sendSetVelocitiesRequest() {
        // Without an SPR or an executor nothing is sent and no error is raised. The override is
        // then only held in _override.
        if(_joggingSPR != null && _ssrExecutor != null) {
            final SpaceMouseModule spaceMouseModule = (SpaceMouseModule) _joggingSPR.getModule(SpaceMouseModule.class);
            // The request goes only to the space mouse module. If the SPR has none, the call is
            // skipped without an error.
            if(spaceMouseModule != null) {
                LOG.trace("sendSetVelocitiesRequest to SPR {}; override: {}", SPRUtilities.sprIdToString(_runtimeId), _override);
                final SSR request =
                    SSRFactory.createCompoundRequest(_runtimeId, spaceMouseModule.getInstanceName(),
                        "SetParameter", "Override", new SerializableDouble(_override));
                // The request is sent synchronously. The response is only traced and not
                // evaluated.
                final Message response = _ssrExecutor.sendSynchronousSSR(request);
                LOG.trace("sendSetVelocitiesRequest(): ssr response {}", response);
                
            }
        }
    }

    /**
     * Sets the base frame transformation or null if none!
     * 
     * @param baseFrameTransformation the base frame transformation
     */
    public void setBaseFrameTransformation(final Transformation baseFrameTransformation) {
        if(baseFrameTransformation != null) {
            setBaseFrameTransformationInternal(SunriseConversionUtils.toArrayRad(baseFrameTransformation));
        } else {
            setBaseFrameTransformationInternal(null);
        }
    }

    /**
     * Sets the override. Exception is thrown if it is not in [0, 1].
     * 
     * @param override the override for mouse jogging
     */
    @Override
    public void setOverride(final double override) {
        // Mouse jogging accepts only [0, 1], unlike the [-1, 1] allowed for cartesian velocity
        // data, so a negative override cannot reverse direction here.
        if(override < 0 || override > 1) {
            throw new IllegalArgumentException(override + " is illegal override value. Should be between 0 and 1 for Mouse Jogging.");
        }

        this._override = override;
    }

}
